// Stand-in for the absent runtime library: drawing helper (colour value from red, green, blue).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDessin {

	/**
	 * The colour as the runtime's integer: red in the low byte, then green, then blue
	 * (r + 256 g + 65536 b), the same form as the colours the generated code sets directly
	 * (9853500 = rvb(60, 90, 150)).
	 */
	public static WDObjet rvb(int rouge, int vert, int bleu) {
		return new WDEntier4((rouge & 0xFF) | (vert & 0xFF) << 8 | (bleu & 0xFF) << 16);
	}
}
