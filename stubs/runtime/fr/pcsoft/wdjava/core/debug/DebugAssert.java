// Stand-in for the absent runtime library: debug assertion; a failed check is reported, the code goes on.
package fr.pcsoft.wdjava.core.debug;

public final class DebugAssert {
	private DebugAssert() {
	}

	public static void check(boolean condition, String message) {
		if (!condition) {
			System.err.println("Assertion failed: " + message);
		}
	}
}
