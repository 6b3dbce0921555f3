// Stand-in for the absent runtime library: builds the frame (border and background) settings of controls.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {

	/**
	 * A frame: its eight settings as given (type, border colours, background colour, corner sizes...).
	 * The fourth one is the background colour (negative: none), the only one shown on the views.
	 */
	public static int[] creerCadre_GEN(int type, int couleur1, int couleur2, int couleurFond, int arrondiX, int arrondiY, int epaisseur, int style) {
		return new int[] { type, couleur1, couleur2, couleurFond, arrondiX, arrondiY, epaisseur, style };
	}
}
