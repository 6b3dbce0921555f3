/*
 * Finds every {name#index} parameter in SQL text and returns the names in order of appearance,
 * repeats included.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QueryParameters {
	// A parameter stands in a query's SQL code as {name#index}
	private static final Pattern PARAMETER = Pattern.compile("\\{([^{}#]+)#\\d+\\}");

	private QueryParameters() {
	}

	public static String[] extractNames(String sqlCode) {
		List<String> names = new ArrayList<String>();
		Matcher matcher = PARAMETER.matcher(sqlCode);
		while (matcher.find()) {
			// Group 1 holds only the name: "{client#2}" yields "client", and a name containing a
			// brace or a # does not match.
			names.add(matcher.group(1));
		}
		return names.toArray(new String[names.size()]);
	}
}
