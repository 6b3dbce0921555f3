// Stand-in for the absent runtime library: state of the HF database layer (whether its XML description was loaded).
package fr.pcsoft.wdjava.database.hf;

public class WDHF_Contexte {
	private boolean xmlLoaded;

	public void setXmlLoaded(boolean loaded) {
		xmlLoaded = loaded;
	}

	public boolean isXmlLoaded() {
		return xmlLoaded;
	}
}
