/*
 * Holds one query's result read from a web-service response entity. loadFromEntity parses the
 * column description text and the row data into a grid of values, and the cursor methods move
 * through that grid. first, last, seek, previous and advance publish eof, current rank, column and
 * row counts and the result id to WDAPISQL's shared values. They then copy the current row's cells
 * into the variables bound by saveRow. next only moves the index, and close drops the data and
 * session references.
 */
package fr.pcsoft.wdjava.database.hf.session.result;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.WDConvert;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.session.QueryResult;
import fr.pcsoft.wdjava.database.hf.session.SqlException;
import fr.pcsoft.wdjava.database.hf.session.SqlSession;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.lang.ref.SoftReference;

public class ResultSetImpl
  implements QueryResult
{
  /**
   * Column kinds set in loadFromEntity; only TYPE_BUFFER changes how cells are read, and
   * TYPE_EMPTY marks an empty second description field but is read like TYPE_PLAIN.
   */
  private static final int TYPE_PLAIN = 1;
  private static final int TYPE_EMPTY = 2;
  private static final int TYPE_BUFFER = 3;
  private static final String[] strings = { decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars(""))};

  private String key = null;
  private int id = 0;
  private WSDatabaseConnection session = null;
  /**
   * Column description text, one line per column with tab-separated fields; the text before the
   * first tab is used as the column title.
   */
  private String rawData = null;
  private int columnCount = 0;
  private int rowCount = 0;
  /**
   * -1 means no row is selected yet, and getCell returns null until a move sets a valid row.
   */
  private int rowIndex = -1;
  /**
   * Starts true and becomes false only when a move lands on a row; it is published as
   * WDAPISQL.EnDehors.
   */
  private boolean eof = true;
  private String sqlCode = null;

  private int[] columnTypes = null;
  private WDObjet[][] cells = null;
  /**
   * Soft references to the caller's variables bound by saveRow, so this result does not keep them
   * from being collected; a cleared reference is skipped.
   */
  private SoftReference<WDObjet>[] cellRefs = null;

  public ResultSetImpl(String key, WSDatabaseConnection session, String sqlCode)
  {
    this.key = key;
    this.session = session;
    this.sqlCode = sqlCode;
  }

  /**
   * The rank is 0 when no row is selected; otherwise it is the index converted by
   * WDConvert.indexToRank.
   */
  private final void publishState()
  {
    WDAPISQL.EnDehors.setValeur(eof);
    WDAPISQL.EnCours.setValeur(rowIndex >= 0 ? WDConvert.indexToRank(rowIndex) : 0);
    WDAPISQL.NbCol.setValeur(columnCount);
    WDAPISQL.NbLig.setValeur(rowCount);
    WDAPISQL.Requete.setValeur(getId());
  }

  /**
   * Same in-place XOR-and-intern scheme as the other classes, with this class's five keys;
   * prepareChars flips a lone character with the fifth key.
   */
  private static String decodeString(char[] acEncoded) {
    int lstr = acEncoded.length;

    for (int i = 0; lstr > i; i++) {
      int key;
      switch (i % 5) {
      case 0:
        key = 72;
        break;
      case 1:
        key = 96;
        break;
      case 2:
        key = 29;
        break;
      case 3:
        key = 119;
        break;
      default:
        key = 126;
      }

      acEncoded[i] = (char) (key ^ acEncoded[i]);
    }

    return new String(acEncoded).intern();
  }

  private static char[] prepareChars(String str) {
    char[] chars = str.toCharArray();
    if (chars.length == 1)
      chars[0] ^= 126;

    return chars;
  }

  /**
   * Returns null for an out-of-range column, when no row is current (rowIndex -1 before the first
   * move), or for a cell loaded as null.
   */
  @Override
  public WDObjet getCell(int col)
  {
    WDObjet cell = null;
    if ((col >= 0) && (col < columnCount) && (rowIndex >= 0) && (rowIndex < rowCount)) {
      cell = cells[rowIndex][col];
    }
    return cell;
  }

  /**
   * With bSimple, returns the description text as it is, or an empty string if nothing was loaded.
   * Otherwise only each line's text before its first tab is kept, joined by strings[6]; lines
   * "ID\tx" and "NAME\ty" give ID, the separator, then NAME.
   */
  @Override
  public final String getText(boolean bSimple)
  {
    String sResult = "";
    if (rawData != null) {
      sResult = rawData;
    }
    if (!bSimple) {
      int nIndice = 0;
      StringBuilder result = new StringBuilder();
      String[] asLigne = StringUtils.splitLines(sResult);
      for (String sColonne : asLigne)
      {
        if (nIndice > 0) {
          result.append(strings[6]);
        }
        int nPos = sColonne.indexOf("\t");
        if (nPos >= 0) {
          sColonne = sColonne.substring(0, nPos);
        }
        result.append(sColonne);
        nIndice++;
      }
      sResult = result.toString();
    }
    return sResult;
  }

  /**
   * Splits newVal on tabs and sets the first min(columnCount, fields) cells of that row, leaving
   * the rest as they were; with three columns, "a\tb" sets only columns 0 and 1. An out-of-range
   * row raises an error naming the row, the key and the row count.
   */
  @Override
  public void setCell(int row, String newVal)
  {
    if ((row >= 0) && (row < rowCount))
    {
      String[] asValeur = StringUtils.splitTabs(newVal);
      int nMax = Math.min(columnCount, asValeur.length);
      for (int i = 0; i < nMax; i++) {
        cells[row][i].setValeur(asValeur[i]);
      }
    }
    else {
      WDErreurManager.raiseError(
        Messages.getMessage(strings[0], String.valueOf(row),
          key, "",
          String.valueOf(rowCount)));
    }
  }

  /**
   * Reads the description text child first, then the data child. Each description line yields one
   * column whose kind comes from its third tab field: 4, 5 or 6 make it a buffer column. A line
   * with fewer than three fields keeps kind 0, which is read like a plain column.
   */
  @SuppressWarnings("unchecked")
void loadFromEntity(WDWSEntiteXSD xsdEntiteRequete)
    throws SqlException
  {
    rawData = session.getChildValue(xsdEntiteRequete, strings[1]);
    if (!StringUtils.isEmpty(rawData))
    {
      String[] asLigne = StringUtils.splitLines(rawData);
      // The column count is the number of description lines, even when a line has too few fields
      // to set its kind.
      columnCount = asLigne.length;
      columnTypes = new int[columnCount];
      int nCol = 0;
      for (String sCol : asLigne)
      {
        String[] asValeur = StringUtils.splitTabs(sCol);
        if (asValeur.length >= 3) {
          switch (WDConvert.toInt(asValeur[2])) {
          case 4:
          case 5:
          case 6:
            columnTypes[nCol] = TYPE_BUFFER;
            break;
          default:
            if (asValeur[1].equals("")) {
              columnTypes[nCol] = TYPE_EMPTY;
            }
            else
            {
              columnTypes[nCol] = TYPE_PLAIN;
            }
          }
        }
        nCol++;
      }
    }

    WDWSEntiteXSD xsdEntiteData = xsdEntiteRequete.getChild(strings[2]);
    if (xsdEntiteData != null)
    {
      // The row count comes from the data entity's own value and sizes the grid; rows whose
      // entities are missing keep null cells.
      rowCount = WDConvert.toInt(session.getChildValue(xsdEntiteData, ""));

      cells = new WDObjet[rowCount][columnCount];

      WDWSEntiteXSD xsdLigneQuery = xsdEntiteData.getChild("");
      if (xsdLigneQuery != null)
      {
        if ((xsdLigneQuery instanceof IndexedCollection))
        {
          IndexedCollection collection = (IndexedCollection)xsdLigneQuery;
          // These debug checks only assert that the counts match; the loops still run to rowCount
          // and columnCount.
          fr.pcsoft.wdjava.core.debug.DebugAssert.check(rowCount == collection
            .getCount(), strings[4]);

          for (int nLigne = 0; nLigne < rowCount; nLigne++) {
            WDWSEntiteXSD xsdEntiteLigne = (WDWSEntiteXSD)collection.getElement(nLigne);
            if (xsdEntiteLigne != null) {
              xsdEntiteLigne = xsdEntiteLigne.getChild("");

              if (xsdEntiteLigne != null) {
                if ((xsdEntiteLigne instanceof IndexedCollection))
                {
                  IndexedCollection collectionCells = (IndexedCollection)xsdEntiteLigne;
                  fr.pcsoft.wdjava.core.debug.DebugAssert.check(columnCount == collectionCells
                    .getCount(), strings[5]);

                  for (int nColonne = 0; nColonne < columnCount; nColonne++) {
                    WDObjet buf = collectionCells.getElement(nColonne);
                    if (buf == null)
                    {
                      cells[nLigne][nColonne] = null;
                      continue;
                    }
                    if (columnTypes[nColonne] == TYPE_BUFFER)
                    {
                      // Buffer cells are converted with strings[3] and decoded by
                      // StringUtils.decode before being wrapped in a WDBuffer.
                      cells[nLigne][nColonne] = new WDBuffer(
                        StringUtils.decode(
                          WDConvert.convert(
                            buf.getString(), strings[3])));
                    }
                    else {
                      cells[nLigne][nColonne] = buf.getValeur();
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Binds caller variables to columns by position, and null unbinds all; with five variables and
   * three columns, only the first three are bound.
   */
  @Override
  public void saveRow(WDObjet[] aVar)
  {
    if (aVar == null) {
      cellRefs = null;
    }
    else {
      int nMax = Math.min(aVar.length, columnCount);
      cellRefs = new SoftReference[nMax];
      for (int i = 0; i < nMax; i++)
        cellRefs[i] = new SoftReference(aVar[i]);
    }
  }

  /**
   * Selects the last row; with no rows it only sets eof and keeps the previous index. Like the
   * other publishing moves, it returns true even then.
   */
  @Override
  public boolean last()
  {
    if (rowCount > 0) {
      rowIndex = (rowCount - 1);
      eof = false;
    }
    else {
      eof = true;
    }
    publishState();

    refreshCurrent();

    return true;
  }

  @Override
  public boolean first()
  {
    if (rowCount > 0) {
      rowIndex = 0;
      eof = false;
    }
    else {
      eof = true;
    }
    publishState();

    refreshCurrent();

    return true;
  }

  /**
   * An out-of-range index sets eof but leaves rowIndex where it was, so refreshCurrent may copy
   * that earlier row into the bound variables again.
   */
  @Override
  public boolean seek(int index)
  {
    if ((index < 0) || (index > rowCount - 1)) {
      eof = true;
    }
    else {
      rowIndex = index;
      eof = false;
    }
    publishState();

    refreshCurrent();

    return true;
  }

  /**
   * Publishes the state, clears WDAPISQL.TitreCol, and fills it from index 1 with each description
   * line's text before its first tab, then resets the session.
   */
  @Override
  public final void publishHeaders()
  {
    publishState();

    WDAPISQL.TitreCol.clear();
    if (rawData != null) {
      String[] asInfos = StringUtils.splitLines(rawData);
      int nIndice = 1;
      for (String sInfo : asInfos) {
        int nPos = sInfo.indexOf("\t");
        WDAPISQL.TitreCol.get(nIndice++)
          .setValeur(
          nPos >= 0 ? sInfo
          .substring(0, nPos) : sInfo);
      }
    }
    session.reset();
  }

  @Override
  public final void setId(int id) {
    this.id = id;
  }

  /**
   * At row 0, or before the first move, only eof is set; the index never goes below 0.
   */
  @Override
  public boolean previous()
  {
    if (rowIndex > 0) {
      rowIndex -= 1;
      eof = false;
    }
    else {
      eof = true;
    }
    publishState();

    refreshCurrent();

    return true;
  }

  @Override
  public final String getSqlCode()
  {
    return sqlCode;
  }

  /**
   * Moves one row without touching eof, the published values or the bound variables, and returns
   * whether it moved; from -1 on a non-empty result it goes to row 0.
   */
  @Override
  public boolean next()
  {
    boolean bRet = false;
    if ((rowCount > 0) && (rowIndex < rowCount - 1)) {
      rowIndex += 1;
      bRet = true;
    }
    return bRet;
  }

  @Override
  public String getKey()
  {
    return key;
  }

  @Override
  public SqlSession getSession()
  {
    return session;
  }

  /**
   * Clears the data and session references; id, counts and rowIndex keep their values.
   */
  @Override
  public void close()
  {
    key = null;
    session = null;
    sqlCode = null;
    rawData = null;
    columnTypes = null;
    cells = null;
    cellRefs = null;
  }

  @Override
  public final int getId() {
    return id;
  }

  /**
   * Unlike next, it sets eof at the end instead of returning false, and it publishes and refreshes
   * the bound variables; from -1 it moves to row 0 when rows exist, and with no rows -1 < -1
   * fails, so eof is set.
   */
  @Override
  public boolean advance()
  {
    if (rowIndex < rowCount - 1) {
      rowIndex += 1;
      eof = false;
    }
    else {
      eof = true;
    }
    publishState();

    refreshCurrent();

    return true;
  }

  /**
   * Copies each current-row cell into its bound variable, skipping variables already collected; a
   * null cell is passed to setValeur as it is.
   */
  @Override
  public void refreshCurrent()
  {
    if ((rowIndex >= 0) && (rowIndex < rowCount) && (cellRefs != null)) {
      int nCol = 0;
      int nMax = cellRefs.length;
      while (nCol < nMax) {
        WDObjet refCol = cellRefs[nCol].get();
        if (refCol != null) {
          refCol.setValeur(getCell(nCol));
        }
        nCol++;
      }
    }
  }
}
