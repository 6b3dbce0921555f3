/*
 * Reacts to project events: closing the project closes every registered SQL session, and the
 * low-memory, charset and title events are ignored.
 */
package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class ProjectListener implements EcouteurProjet {
	ProjectListener() {
	}

	@Override
	public void onLowMemory() {

	}

	@Override
	public void onCharsetChanged(String file) {

	}

	@Override
	public void onFermetureProjet() {
		SessionRegistry.closeAll();
	}

	@Override
	public void onChangementTitre(String title) {

	}
}
