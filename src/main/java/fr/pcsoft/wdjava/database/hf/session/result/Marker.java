/*
 * Empty package-private type whose instances are passed to CursorState's constructor.
 */
package fr.pcsoft.wdjava.database.hf.session.result;

class Marker
{

}
