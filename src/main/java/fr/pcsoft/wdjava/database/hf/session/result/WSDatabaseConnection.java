/*
 * Implements an SQL session that runs queries through a remote web service rather than a local
 * driver. connect builds the service URL and creates the web service client, and isOpen reports
 * whether that client exists. Every request is built by createEntity, which copies the stored
 * connection parameters into the request, and is sent by callMethod, which turns context errors
 * into SqlException and records any error code the server returns. executeQuery only creates the
 * result object; attach sends its SQL, together with any file blocks found in it, and loads the
 * response into that result. reset publishes the recorded error, database and id to the WDAPISQL
 * variables, and release clears all state.
 */
package fr.pcsoft.wdjava.database.hf.session.result;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.ConversionOption;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.session.QueryResult;
import fr.pcsoft.wdjava.database.hf.session.SqlException;
import fr.pcsoft.wdjava.database.hf.session.SqlSession;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.description.ServiceDescription;

import java.util.LinkedList;
import java.util.List;

public final class WSDatabaseConnection implements SqlSession
{
	static final String unusedText = "";
	static final String unusedTextL = "";
	static final String unusedTextU = "";
	static final String unusedTextB = "";
	static final String unusedTextP = "";
	static final String unusedTextS = "";
	/**
	 * Each tag is computed once at class load by decode, so every later request reuses the same
	 * interned strings.
	 */
	private static final String listElementTag = decode(toCharArray(""));
	static final String resultTag = decode(toCharArray(""));
	private static final String urlSuffix = decode(toCharArray(""));
	static final String userTag = decode(toCharArray(""));
	static final String errorCodeTag = decode(toCharArray(""));
	static final String sqlTag = decode(toCharArray(""));
	static final String rowsTag = decode(toCharArray(""));
	static final String errorMessageTag = decode(toCharArray(""));
	private static final String executeEntityTag = decode(toCharArray(""));
	private static final String addressSeparator = decode(toCharArray(""));
	static final String urlTerminator = decode(toCharArray(""));
	static final String valueRootTag = decode(toCharArray(""));
	static final String paramNameTag = decode(toCharArray(""));
	static final String databaseTag = decode(toCharArray(""));
	static final String unusedTextR = decode(toCharArray(""));
	static final String serviceTag = decode(toCharArray(""));
	private static final String urlPrefix = decode(toCharArray(""));
	private static final String emptyListTag = decode(toCharArray(""));
	static final String passwordTag = decode(toCharArray(""));
	private static final String schemeTag = decode(toCharArray(""));
	static final String returnValueTag = decode(toCharArray(""));
	static final String requestTag = decode(toCharArray(""));
	static final String requestTypeTag = decode(toCharArray(""));
	private static final String namespaceTag = decode(toCharArray(""));
	static final String optionsTag = decode(toCharArray(""));
	static final String hostTag = decode(toCharArray(""));
	static final String loginTag = decode(toCharArray(""));
	private static final String queryTag = decode(toCharArray(""));
	static final String sqlParamTag = decode(toCharArray(""));
	static final String flagTag = decode(toCharArray(""));
	static final String resultRowsTag = decode(toCharArray(""));
	static final String rootTag = decode(toCharArray(""));
	private static final String blobTag = decode(toCharArray(""));
	private static final String urlEndMarker = decode(toCharArray(""));
	/**
	 * Entries are used by position: [0] and [2] are block types, [1] and [3] are compared with
	 * block text, [4] and [10] are message keys, [5] is the response child suffix, [6] to [8] are
	 * regex parts, and [9] is an error code.
	 */
	private static final String[] messageKeys = new String[]{decode(toCharArray("")),decode(toCharArray("")),decode(toCharArray("")),decode(toCharArray(""))
	,decode(toCharArray("")),decode(toCharArray("")),decode(toCharArray(""))
	,decode(toCharArray("")),decode(toCharArray(""))
	,decode(toCharArray("")),decode(toCharArray(""))};

	/**
	 * Set by setId and returned by getId; reset publishes it as the connection value.
	 */
	private int id = 0;
	/**
	 * Stays null until connect succeeds and is set back to null by release; every request path
	 * checks isOpen before using it.
	 */
	private WDWSClient client = null;
	
	// Erreurs
	private String errorCode = "";
	/**
	 * Set by callMethod from the server reply, by reportError, or by a failed connect; cleared by
	 * resetErrors and published by reset.
	 */
	private String errorText = "";
	
	/**
	 * Copied into the root node of every request by fillEntity, so they must stay set until
	 * release.
	 */
	private String host;
	private String user;
	private String pass;
	private String db;
	private String login;
	private String service;
	private String options;
	
	/**
	 * Only stores the parameters; no service call happens until connect.
	 */
	public WSDatabaseConnection(final String host,final String user,final String pass,final String db,final String login,final String service,final String options)
	{		
		this.host = host;
		this.user = user;
		this.pass = pass;
		this.db = db;
		this.login = login;
		this.service = service;
		this.options = options;
	}
	
	/**
	 * No server call is made here; the query runs later, when attach receives this result.
	 */
	@Override
	public QueryResult executeQuery(final String resultName, final String sqlCode) {
		return new ResultSetImpl(resultName,this,sqlCode);
	}

	/**
	 * Sends the request and unwraps the reply. Non-fatal errors raised in the call context are
	 * rethrown as SqlException, while a non-empty server error code makes the method return null,
	 * so callers then yield an empty value and must read errorCode to tell an error from an empty
	 * answer.
	 */
	private final WDWSEntiteXSD callMethod(final String methodName,WDWSEntiteXSD... params) throws SqlException
	{
		WDWSEntiteXSD response = null;
		final WDWSEntiteXSD retour = (WDWSEntiteXSD) client.invoquerMethode(methodName,params);
			
		final WDAppelContexte contexte = WDAppelContexte.getContexte();
		if (contexte.hasNonFatalError(false)) {// Le WEBSERVICE a une erreur non fatal, on relance l'erreur
			final WDErreurNonFatale fatale = contexte.getNonFatalError();
			if (fatale != null) {
				throw new SqlException(fatale.getMessage(),fatale.getDetails());
			}
		}
		
		if(retour != null)
		{// La réponse du serveur a apporté un retour, on récupére les données en retour
			// The reply node is looked up under the method name plus a fixed suffix; if it is
			// missing, null is returned and the error fields keep their previous values.
			response = retour.getChild(methodName + messageKeys[5]);
			if(response != null)
			{
				final WDWSEntiteXSD root = response.getChild(valueRootTag);
				if(root != null)
				{// Le code et le message d'erreur renvoyés par le serveur sont mémorisés
					errorCode = getChildValue(root,errorCodeTag);
					errorText = getChildValue(root,errorMessageTag);
									
					if(!StringUtils.isEmpty(errorCode))
					{//Si l'erreur est une erreur lié a l'exécution sql elle n'est pas remonter sous forme d'exception pour les appels le code d'erreur doit être testé pour détecter une erreur.
						response = null;
					}					
				}
			}							
		}
		
		return response;
	}
	/**
	 * Throws when the request has no root node, because otherwise the connection parameters would
	 * silently be left out of the request.
	 */
	private final void fillEntity(final WDWSEntiteXSD node) throws SqlException
	{
		final WDWSEntiteXSD root = node.getChild(rootTag);
		if(root != null)
		{// Renseigner les paramétres de connexion
			setChildValue(root,hostTag,this.host);
			setChildValue(root,databaseTag,this.db);
			setChildValue(root,userTag,this.user);
			setChildValue(root,passwordTag,this.pass);
			setChildValue(root,loginTag,this.login);
			setChildValue(root,serviceTag,this.service);
			setChildValue(root,optionsTag,this.options);
		}
		else
		{
			throw new SqlException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(messageKeys[4],rootTag));							
		}		
	}
	
	private final WDWSEntiteXSD createEntity(final String methodName,final String entityTag) throws SqlException
	{// Génére le nœud de la requéte et y renseigne les paramétres de connexion
		// Reads client.getDefinition(), so this must only run after connect; every caller checks
		// isOpen first.
		WDWSEntiteXSD node = new WDWSEntiteXSD(client.getDefinition(),methodName);
		node = node.getChild(entityTag);
		if(node != null)
		{
			fillEntity(node);
		}
		else
		{
			throw new SqlException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(messageKeys[4],rootTag));			
		}				
		
		return node;
	}		
	
	/**
	 * Adds urlPrefix only when the lower-cased address starts with neither urlPrefix nor
	 * schemeTag, adds urlSuffix when the address has no path, and always ends with urlEndMarker.
	 */
	private static final String buildUrl(final String host) {
		String url = FileUtils.normalizePath(host);
		final StringBuilder cnx = new StringBuilder(host.length() + urlSuffix.length() + urlEndMarker.length() + schemeTag.length());

		cnx.append(url);
		// Both checks use this copy, taken before any prefix is inserted. For a host with no
		// slash, lastIndexOf returns -1, which is at most the scheme length, so urlSuffix is
		// appended.
		final String mUrl = cnx.toString().toLowerCase();
		
		//On vérifie si l'adresse contient le PROTOCOLE
		if(!mUrl.startsWith(urlPrefix) && !mUrl.startsWith(schemeTag))
			cnx.insert(0,urlPrefix);//Si le protocole n'est pas présent il faut le rajouter
		
		//Sans chemin après le protocole, on rajoute le suffixe du service
		if(mUrl.lastIndexOf('/') <= schemeTag.length())			
			cnx.append(urlSuffix);

		cnx.append(urlEndMarker);
		return cnx.toString();
	}
	
	/**
	 * Scans the SQL for blocks of the given type and returns null, not an empty list, when none
	 * match. Searching is done in the lower-cased copy, but the file path and the text are cut
	 * from the original, so their case is kept.
	 */
	private final List<CursorState> findBlocks(final String sqlTxt,final String sqlRootType) throws SqlException
	{
		List<CursorState> lst = null;
		final String mSqlTxt = sqlTxt.toLowerCase();
		
		int bodyIndex = mSqlTxt.indexOf("" + sqlRootType);
		while(bodyIndex >= 0)
		{
			final int start = mSqlTxt.indexOf('}',bodyIndex);
			// A block with no closing brace ends the scan, so any later blocks are ignored.
			if(start == -1) break;

			final String xml = mSqlTxt.substring(bodyIndex,start+1);
			// Only blocks whose text matches the pattern built for this type are kept; other
			// occurrences are skipped and scanning goes on after their brace.
			if(xml.matches(messageKeys[8]+sqlRootType+messageKeys[6]))
			{
				final int ps = mSqlTxt.indexOf("",bodyIndex);
				final int pe = mSqlTxt.indexOf("",ps+1);				
				
				if(ps >= 0 && pe >= 0)
				{
					final CursorState state = new CursorState(null);

						
					state.filePath = sqlTxt.substring(ps + 1,pe);
					// Offset and length cover the block from its keyword through its brace; a
					// block starting at 10 with its brace at 24 gets length 24 - 10 + 1 = 15.
					state.offset = bodyIndex;
					state.length = start - bodyIndex + 1;
					
					// A second quoted value is read only when the block matches the longer pattern
					// and that value starts before the closing brace.
					if(xml.matches(messageKeys[8]+sqlRootType+messageKeys[7]))
					{
						int s2 = mSqlTxt.indexOf("",pe+1);
						if(s2 < start)
						{
							final int e2 = mSqlTxt.indexOf("",s2+1);
							state.text = sqlTxt.substring(s2+1,e2);
						}
						
					}
					
					if(lst == null) lst = new LinkedList<>();
					lst.add(state);
						
				}
			}

			// Scanning resumes from the closing brace, so blocks never overlap.
			bodyIndex = mSqlTxt.indexOf("" + sqlRootType,start);
		}
			
		return lst;
	}
	private final void resetErrors() {
		errorCode = "";
		errorText = "";
	}
	/**
	 * A missing child is an error rather than an empty value, because the request and reply shapes
	 * come from the service definition.
	 */
	final String getChildValue(final WDWSEntiteXSD node,final String childTag) throws SqlException
	{// Renvoie la valeur d'une entité enfant, les entités sont prédéfinies dans la définition du bean sql
		final WDWSEntiteXSD child = node.getChild(childTag);
		if(child != null)
		{
			return child.getString();			
		}
		else
		{
			throw new SqlException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(messageKeys[4],childTag));
		}
	}	
	final void setChildValue(final WDWSEntiteXSD node,final String childTag,final String value) throws SqlException
	{// Modifie la valeur d'une entité enfant par une chaine, les entités sont prédéfinies dans la définition du bean sql
		final WDWSEntiteXSD child = node.getChild(childTag);
		if(child != null)
		{
			child.setValeur(value);			
		}
		else
		{
			throw new SqlException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(messageKeys[4],childTag));
		}		
	}		
	final void setChildObject(final WDWSEntiteXSD node,final String childTag,final WDObjet value) throws SqlException
	{// Modifie la valeur d'une entité enfant par un objet, les entités sont prédéfinies dans la définition du bean sql
		final WDWSEntiteXSD child = node.getChild(childTag);
		if(child != null)
		{
			child.setValeur(value);
		}
		else
		{
			throw new SqlException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(messageKeys[4],childTag));
		}		
	}	
	@Override
	public void setId(final int id) {
		this.id = id;
	}

	/**
	 * Stores the numeric code as a string, in the same format callMethod uses for server codes.
	 */
	@Override
	public void reportError(final int errorCode,final String errorText) {
		this.errorCode = String.valueOf(errorCode);
		this.errorText = errorText;		
	}

	@Override
	public boolean isOpen() {
		return client != null;
	}

	/**
	 * Returns "" when the session is closed or the server reports an error code, null after a
	 * signalled SqlException, and otherwise the value read from the reply.
	 */
	@Override
	public String readValue(final String propertyName,final boolean f) {
		resetErrors();
		if(!isOpen()) return "";
		
		String result;
		try 
		{
			WDWSEntiteXSD node = createEntity(executeEntityTag,requestTypeTag);
			setChildValue(node,sqlParamTag,propertyName);
			setChildValue(node,paramNameTag,f ? "" : "");
		
			node = callMethod(executeEntityTag,node);
			if(node != null)
				result = getChildValue(node,resultRowsTag);
			else
				result = "";
		} 
		catch (SqlException e) {
			// Signaler l'erreur.
			WDErreurManager.signalError(e.getMessage());
			result = null;
		}
		
		return result;
	}


	/**
	 * Follows the same request, call and unwrap steps as readValue, with two flag parameters, and
	 * the same "" or null results on failure.
	 */
	@Override
	public String readStatus(final boolean f1,final boolean f2) {
		resetErrors();
		if(!isOpen()) return "";
		
		String result;
		try 
		{
			WDWSEntiteXSD node = createEntity(queryTag,requestTypeTag);
			setChildValue(node,paramNameTag,f1 ? "" : "");
			setChildValue(node,flagTag,f2 ? "" : "");
		
			node = callMethod(queryTag,node);
			if(node != null)
				result = getChildValue(node,resultTag);
			else
				result = "";
		} 
		catch (SqlException e) {
			// Signaler l'erreur.
			WDErreurManager.signalError(e.getMessage());
			result = null;
		}
		
		return result;
	}
	/**
	 * Returns true only when the reply was loaded into the result. Errors are signalled and give
	 * false, while a server error code gives false with errorCode set.
	 */
	@Override
	public boolean attach(final QueryResult result)
	{
		if(!(result instanceof ResultSetImpl)) return false;
					
		if(!isOpen()) return false;
		
		boolean r = false;		
		try
		{
			final String buffer = result.getSqlCode();

			List<CursorState> lst = findBlocks(buffer,messageKeys[2]);
			// The messageKeys[0] block type is searched only when no messageKeys[2] block was
			// found, so the two types are never mixed in one request.
			if(lst == null) lst = findBlocks(buffer,messageKeys[0]);
		
		
			WDWSEntiteXSD node;
			if(lst != null && !lst.isEmpty())
			{// Un ou plusieurs blocs ont été trouvés dans la requéte
				node = createEntity(listElementTag,requestTag);
				setChildValue(node,sqlTag,buffer);
				
				WDWSEntiteXSD bufEl;				
				// Items of the repeated rows node are addressed from 1 and in block order; the
				// counter moves forward even when that node is missing or not a collection.
				int c = 1;				
				for (final CursorState state : lst) {
					final byte[] dta;
					try {
						// A failure to read any block file stops the whole request and is reported
						// as an SqlException.
						dta = FileUtils.readBytes(state.filePath,(ConversionOption) null);
					} catch (FileException e) {
						throw new SqlException(e.getMessage(),e.getDetails());
					}

					final WDObjet node2 = node.getChild(rowsTag);
					if(node2 != null && node2 instanceof IndexedCollection)
					{// On a plusieurs fois le meme nœud
						final WDObjet wdBuffer = new WDBuffer(dta);
						bufEl = (WDWSEntiteXSD) node2.get(c);
						setChildObject(bufEl,"",wdBuffer);
						setChildValue(bufEl,"",String.valueOf(state.offset));
						setChildValue(bufEl,"",String.valueOf(state.length));
						
						// The two keys are compared ignoring case, and the result picks one of two
						// values for the item's last field.
						if(state.text.equalsIgnoreCase(messageKeys[1])
							|| state.text.equalsIgnoreCase(messageKeys[3])
						)
						{
							setChildValue(bufEl,"","");
						}
						else
						{
							setChildValue(bufEl,"","");
						}
					}

					c++;					
				}
				
				// All blocks go in one call, sent after every file has been read.
				node = callMethod(listElementTag,node);							
			}
			else
			{// Exécuter la requéte sans paramètres.
				// Without blocks, the plain SQL text is sent through the other service method.
				node = createEntity(emptyListTag,requestTag);
				setChildValue(node,sqlTag,buffer);
				node = callMethod(emptyListTag,node);					
			}
			
			// A null reply means an exception-free failure (a server error code or a missing reply
			// node), so the result is left untouched.
			if(node != null)
			{// Implanter/mettre à jour les valeurs de réponse au type d'objet "resultset"
				((ResultSetImpl)result).loadFromEntity(node);				
				r = true;
			}
		}
		catch(SqlException ex)
		{
			// Signaler l'erreur.
			WDErreurManager.signalError(ex.getMessage());
	
		}	

		return r;
	}

	/**
	 * Returns whether a client now exists. A failure while building the client is recorded in
	 * errorCode and errorText rather than thrown.
	 */
	public final boolean connect(final String connStr) {
		final String cnx = buildUrl(connStr);
		// Provoquer la connexion au service
		try {
			client = new WDWSClient(ServiceDescription.fromUrl(cnx),namespaceTag);
			// When the separator is present, the client address is cut to the part before it,
			// while the full URL is still used to load the service description.
			final int p = cnx.indexOf(addressSeparator);
			if(p >= 0) {// L'adresse du service s'arrête au séparateur
				client.setProp(EWDPropriete.PROP_ADRESSE,cnx.substring(0,p));
			}
		} catch (final Exception e) {
			// errorCode and errorText are set here even though resetErrors is never called first,
			// so they replace whatever an earlier call left.
			errorCode = messageKeys[9];
			errorText = fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(messageKeys[10],connStr);
		}
	
		return isOpen();
	}
	/**
	 * Uses the same request pattern as readValue with no extra parameters, reading the
	 * returnValueTag child of the reply.
	 */
	@Override
	public String getName() {
		resetErrors();
		if(!isOpen()) return "";
		
		String result;
		try 
		{
			WDWSEntiteXSD node = createEntity(blobTag,requestTypeTag);
			node = callMethod(blobTag,node);
			if(node != null)
				result = getChildValue(node,returnValueTag);
			else
				result = "";
		} 
		catch (SqlException e) {
			// Signaler l'erreur.
			WDErreurManager.signalError(e.getMessage());
			result = null;
		}
		
		return result;
	}

	/**
	 * Copies the current session state to the global SQL variables; after release, the error and
	 * database values are null.
	 */
	@Override
	public void reset() {
		WDAPISQL.MesErreur.setValeur(errorText);	
		WDAPISQL.Erreur.setValeur(errorCode);
		WDAPISQL.Base.setValeur(db);
		WDAPISQL.Connexion.setValeur(getId());
	}

	@Override
	public int getId() {
		return id;
	}

	/**
	 * Closing and releasing are the same operation.
	 */
	@Override
	public final void close() {
		release();		
	}
	/**
	 * After this call, isOpen is false, so every request method returns "" or false without
	 * contacting the service.
	 */
	@Override
	public final void release() {
		host = null;
		user = null;
		pass = null;
		db = null;
		login = null;
		service = null;
		options = null;
		
		errorCode = null;
		errorText = null;
		if(client != null)
		{			client.release();
			client = null;
		}
	}
	/**
	 * XORs each character in place with one of five fixed values chosen by its index modulo 5,
	 * then interns the resulting string.
	 */
	private static String decode(final char[] s1)
	{
		int i = 0,i2 = 0,i3 = s1.length;
		do
		{
			if(i3 <= i)
				return new String(s1).intern();
			char c = s1[i];
			switch(i % 5)
			{		
				case 0:
					i2 = 28;
				break;					
				case 1:
					i2 = 43;
				break;					
				case 2:
					i2 = 30;
				break;					
				case 3:
					i2 = 45;
				break;					
				default:
					i2 = 48;
			}
			s1[i] = (char)(c ^ i2);
			i++;
		}while(true);
	}		
	/**
	 * A single-character input gets an extra XOR with 0x30 before decode applies its own.
	 */
	private static char[] toCharArray(final String s)
	{
		final char[] a = s.toCharArray();
		if(a.length == 1) {
			a[0] ^= 0x30;
		}
		return a;
	}	
}
