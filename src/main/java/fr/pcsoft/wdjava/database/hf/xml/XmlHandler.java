package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that holds the HF context only until finish is called.
 */
public class XmlHandler extends DefaultHandler
{
  private WDHF_Contexte context;

  public XmlHandler(WDHF_Contexte context)
  {
    this.context = context;
  }

  // Called once the parse is over, whether it succeeded or not
  public void finish()
  {
    // After this call the handler no longer refers to the context.
    context = null;
  }
}
