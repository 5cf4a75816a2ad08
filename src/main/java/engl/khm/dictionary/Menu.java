package engl.khm.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The program's start. It keeps the records that OtherRecords.load hands over and looks up the
 * English words typed on standard input, one a line.
 */
public class Menu {

	/**
	 * Every record in the order it arrived, each as English word, Khmer text and Latin-script
	 * form. A list and not a map, so records that repeat a value are all kept.
	 */
	private static final List<String[]> records = new ArrayList<>();

	/**
	 * Keeps one record after those already kept. The strings are stored exactly as passed: no
	 * trim and no normalising, so zero-width spaces, the khan and inner spaces all stay.
	 */
	static void loadrecords(String english, String khmer, String latin) {
		records.add(new String[] { english, khmer, latin });
	}

	/**
	 * Loads the records once, then reads standard input as UTF-8, line by line, until it ends.
	 * Each line is trimmed and lower-cased. An empty line asks for a word; otherwise every record
	 * whose English word equals it prints "english: khmer (latin)" in load order, or a line says
	 * there is no entry. Output is UTF-8 whatever the locale.
	 */
	public static void main(String[] args) throws IOException {
		// Loads only while nothing is kept, so running main again in the same process does not add
		// every record a second time.
		if (records.isEmpty()) {
			OtherRecords.load();
		}
		// UTF-8 with autoflush, so Khmer text prints intact and each answer appears as soon as its
		// line is read.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			// Locale.ROOT keeps lower-casing the same under any default locale. Records are not
			// lower-cased, so one whose English word holds capitals never matches.
			String word = line.trim().toLowerCase(Locale.ROOT);
			if (word.isEmpty()) {
				out.println("Type an English word.");
				continue;
			}
			boolean found = false;
			for (String[] record : records) {
				if (record[0].equals(word)) {
					out.println(record[0] + ": " + record[1] + " (" + record[2] + ")");
					found = true;
				}
			}
			if (!found) {
				out.println("No entry for \"" + word + "\".");
			}
		}
	}
}
