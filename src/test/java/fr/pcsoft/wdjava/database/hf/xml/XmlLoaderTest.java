/*
 * Checks that XmlLoader.loadFile reports in the context whether a file was read. A well-formed
 * file sets the flag, while an unclosed element or an absent file leaves it false.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlLoaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A fresh context on each call keeps one load's flag from leaking into the next assertion.
	 */
	private boolean load(String path) {
		WDHF_Contexte context = new WDHF_Contexte();
		XmlLoader.loadFile(context, path);
		return context.isXmlLoaded();
	}

	@Test
	public void reportsWhetherTheFileWasLoaded() throws Exception {
		File good = folder.newFile("good.xml");
		Files.writeString(good.toPath(), "<fichiers><fichier nom=\"LIGNE\"/></fichiers>");
		File bad = folder.newFile("bad.xml");
		Files.writeString(bad.toPath(), "<fichiers><fichier nom=\"LIGNE\"></fichiers>");

		assertTrue(load(good.getAbsolutePath()));
		assertFalse(load(bad.getAbsolutePath()));
		assertFalse(load(new File(folder.getRoot(), "missing.xml").getAbsolutePath()));
	}
}
