// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.io;

import br.com.solmerix.core.io.Directory;

import java.io.File;
import java.io.IOException;

public interface IsWritableTo {

  byte[] write() throws IOException;

  void writeTo(File file) throws IOException;

  void writeTo(Directory dir, String name) throws IOException;

  byte[] writeUnchecked();

  void writeUncheckedTo(File file);

  void writeUncheckedTo(Directory dir, String name);

}
