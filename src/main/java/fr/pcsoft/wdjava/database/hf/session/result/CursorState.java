/*
 * Holds a file path, offset, length and text for a cursor position, with five shared string
 * constants built once at class load. Instances can be made only inside this package, and only
 * through the constructor that takes a Marker. That argument is not read; the new state starts
 * with an empty path, zero offset and length, and the shared default text.
 */
package fr.pcsoft.wdjava.database.hf.session.result;

final class CursorState {
	static final String prefixText = decodeString(prepareChars(""));

	static final String defaultText = decodeString(prepareChars(""));

	static final String suffixText = decodeString(prepareChars(""));

	static final String emptyText = decodeString(prepareChars(""));

	static final String separatorText = decodeString(prepareChars(""));

	String filePath = "";
	int offset = 0;
	int length = 0;
	String text = defaultText;

	private CursorState() {
	}

	// Package-level entry to the private constructor
	CursorState(Marker marker) {
		this();
	}

	/**
	 * Uses the same in-place XOR-and-intern scheme as the other classes, with its own five keys.
	 */
	private static String decodeString(char[] acEncoded) {
        int lstr = acEncoded.length;

        for (int i = 0; lstr > i; i++) {
           int key;
           switch (i % 5) {
           case 0:
              key = 101;
              break;
           case 1:
              key = 1;
              break;
           case 2:
              key = 26;
              break;
           case 3:
              key = 66;
              break;
           default:
              key = 18;
           }

           acEncoded[i] = (char) (key ^ acEncoded[i]);
        }

        return new String(acEncoded).intern();
	}

	private static char[] prepareChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1)
           chars[0] ^= 18;

        return chars;
	}
}
