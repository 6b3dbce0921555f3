/*
 * Parses an XML document from a file path or an input stream with a SAX parser whose events go to
 * an XmlHandler built on the context. The context then records whether parsing ended without an
 * exception. Whenever a handler was created, its finish is called after parsing, whether parsing
 * succeeded or failed.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.file.FilePathUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class XmlLoader
{
  /**
   * Each static entry point makes a fresh loader and stores its boolean outcome in the context.
   */
  public static void loadFile(WDHF_Contexte context, String sNomFichier)
  {
    XmlLoader oParser = new XmlLoader();
    context.setXmlLoaded(oParser.parseFile(context, sNomFichier));
  }

  public static void loadStream(WDHF_Contexte context, InputStream is)
  {
    XmlLoader oParser = new XmlLoader();
    context.setXmlLoaded(oParser.parseStream(context, is));
  }

  /**
   * A null stream returns false without creating a handler; otherwise the stream is closed after
   * parsing, and any failure to close is ignored.
   */
  public boolean parseStream(WDHF_Contexte context, InputStream inputStream)
  {
    XmlHandler oHandler = null;
    boolean bCharge = false;
    if (inputStream != null){
      oHandler = new XmlHandler(context);
      try
      {
        // Get a factory
        final SAXParserFactory spf = SAXParserFactory.newInstance();
        disableExternalEntities(spf);
        // Get a new instance of parser
        final SAXParser sp = spf.newSAXParser();
        // parse the stream, the handler receiving the call backs
        sp.parse(inputStream, oHandler);
        // Reached only when parse returns normally; any exception from factory setup or parsing
        // leaves bCharge false.
        bCharge = true;
      }
      catch (final Exception e)
      {
      }
      finally
      {
        if (inputStream != null) {
          try
          {
            inputStream.close();
          }
          catch (IOException io)
          {
          }
        }
        oHandler.finish();
      }
    }
    return bCharge;
  }

  /**
   * The name is resolved through FilePathUtils first; a missing file returns false without
   * creating a handler.
   */
  public boolean parseFile(WDHF_Contexte context, String nomFichier)
  {
    File f = new File(FilePathUtils.resolvePath(nomFichier));
    XmlHandler oHandler = null;
    boolean bCharge = false;
    if (f.exists())
    {
      oHandler = new XmlHandler(context);
      try
      {
        // Get a factory
        final SAXParserFactory spf = SAXParserFactory.newInstance();
        disableExternalEntities(spf);
        // Get a new instance of parser
        final SAXParser sp = spf.newSAXParser();
        // parse the file, the handler receiving the call backs
        sp.parse(f, oHandler);
        bCharge = true;
      }
      catch (final Exception e)
      {
      }
      finally
      {
        oHandler.finish();
      }
    }
    return bCharge;

  }

  /**
   * Turns off external general entities, external parameter entities and external DTD loading on
   * the factory before any parser is created from it.
   */
  private static void disableExternalEntities(SAXParserFactory spf)
  {
    // Features the parser does not support are left as they are
    String[] features = {
      "http://xml.org/sax/features/external-general-entities",
      "http://xml.org/sax/features/external-parameter-entities",
      "http://apache.org/xml/features/nonvalidating/load-external-dtd" };
    for (String feature : features) {
      try
      {
        spf.setFeature(feature, false);
      }
      catch (Exception e)
      {
      }
    }
  }
}
