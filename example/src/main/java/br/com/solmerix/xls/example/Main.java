/*
 * Builds a fixed catalog of two products and two orders from the generated Pojo classes and writes
 * it as an .xls file; catalog() is also what the example tests read back.
 */
package br.com.solmerix.xls.example;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

/**
 * Writes a small catalog to the file that its argument names.
 */
public class Main {

  public static void main(String[] args) throws IOException {
    // With no argument, args[0] throws ArrayIndexOutOfBoundsException.
    catalog().writeTo(new File(args[0]));
  }

  static Catalog catalog() {
    LocalDate day = LocalDate.of(2026, 3, 9);
    return new CatalogPojo(
        List.of(
            new ProductPojo("Chair", 120.5, 0.1, true),
            new ProductPojo("Desk", 480.0, null, false)),
        List.of(
            new OrderPojo(1L, "Chair", true, day, day.plusDays(1), day.plusDays(3), day.plusDays(30)),
            new OrderPojo(2L, "Desk", false, day, day.plusDays(2), day.plusDays(5), day.plusDays(30))));
  }

}
