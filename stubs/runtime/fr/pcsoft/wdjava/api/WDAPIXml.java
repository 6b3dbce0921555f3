// Stand-in for the absent runtime library: XML helper (text escaped for use as element content).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIXml {

	/** The text with &, < and > written as XML entities (the code puts it between tags). */
	public static WDObjet texteVersXML(WDObjet texte) {
		String s = texte.getString();
		StringBuilder res = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				res.append("&amp;");
				break;
			case '<':
				res.append("&lt;");
				break;
			case '>':
				res.append("&gt;");
				break;
			default:
				res.append(c);
			}
		}
		return new WDChaineU(res.toString());
	}
}
