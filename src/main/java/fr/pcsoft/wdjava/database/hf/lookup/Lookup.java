/*
 * Offers a lookup by name that returns null for every input.
 */
package fr.pcsoft.wdjava.database.hf.lookup;

public class Lookup {
	public static Object lookup(String s) {
      return null;
  }
}
