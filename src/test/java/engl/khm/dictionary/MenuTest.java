package engl.khm.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Runs the program as a user would: lines on standard input, the answers read back from standard
 * output.
 */
public class MenuTest {

	/**
	 * The first and last records, a Khmer value that ends with a zero-width space, a word typed
	 * with spaces and capitals whose Latin form holds a space, an empty line and an unknown word.
	 */
	@Test
	public void looksUpEachLineInOrder() throws Exception {
		String typed = "able\nyours\ninstead\n  Colony \n\nzzz\n";
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Menu.main reads System.in and System.out when called, so both are swapped first and
		// restored in finally, even if main throws.
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Menu.main(new String[0]);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		String[] expected = {
				"able: អាច (at)",
				"yours: អ្នក (anok)",
				"instead: ផ្ទុយ\u200Bមកវិញ\u200B (phathuimokwin)",
				"colony: អាណានិគម (ana nikhom)",
				"Type an English word.",
				"No entry for \"zzz\".",
		};
		// println ends each line with the platform separator, so the expected text is joined with
		// it and ends with one.
		assertEquals(String.join(System.lineSeparator(), expected) + System.lineSeparator(),
				printed.toString(StandardCharsets.UTF_8));
	}
}
