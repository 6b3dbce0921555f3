// Stand-in for the absent runtime library: binary buffer value (reads as text byte for byte, ISO-8859-1).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	private byte[] valeur;

	public WDBuffer(byte[] valeur) {
		this.valeur = valeur == null ? new byte[0] : valeur.clone();
	}

	@Override
	public String getString() {
		return new String(valeur, StandardCharsets.ISO_8859_1);
	}

	@Override
	public long getLong() {
		return nombreEnTete(getString()).longValue();
	}

	@Override
	public double getDouble() {
		return nombreEnTete(getString()).doubleValue();
	}

	@Override
	public boolean getBoolean() {
		return valeur.length > 0;
	}

	@Override
	public WDObjet getClone() {
		return new WDBuffer(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v == null ? null : v.getValeur();
		if (o instanceof WDBuffer) {
			valeur = Arrays.copyOf(((WDBuffer) o).valeur, ((WDBuffer) o).valeur.length);
		} else {
			setValeur(o == null ? "" : o.getString());
		}
	}

	@Override
	public void setValeur(String v) {
		valeur = (v == null ? "" : v).getBytes(StandardCharsets.ISO_8859_1);
	}

	@Override
	public void setValeur(byte[] v) {
		valeur = v == null ? new byte[0] : v.clone();
	}
}
