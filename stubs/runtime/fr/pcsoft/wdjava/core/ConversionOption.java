// Stand-in for the absent runtime library: options of a text/binary conversion (the code only ever passes none).
package fr.pcsoft.wdjava.core;

public final class ConversionOption {
	private ConversionOption() {
	}
}
