// Stand-in for the absent runtime library: the project's launcher; the first window to start calls init() then run() once.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur implements Runnable {
	/** Initialises the project. */
	public abstract void init();

	/** Starts the project. */
	@Override
	public abstract void run();
}
