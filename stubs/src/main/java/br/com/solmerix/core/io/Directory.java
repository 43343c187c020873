// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.core.io;

import java.io.File;

public class Directory {

  private final File file;

  public Directory(File file) {
    this.file = file;
  }

  public File file(String name) {
    return new File(file, name);
  }

}
