// Stand-in for the absent runtime library: a property (getter/setter pair) declared by a class; the project's classes declare none.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDPropriete {
}
