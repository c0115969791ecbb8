/*
 * Checks what getRawUrl returns for playlists written to a temporary file and read through its
 * file: URI. A readable playlist gives its stream addresses in file order, followed by the
 * playlist's own address; one that cannot be read gives that address alone.
 */
package com.dortaria.yasilelm.providers.radio.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class ParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String playlist(String text) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.toURI().toString();
	}

	@Test
	public void m3uGivesItsStreamsThenItsOwnAddress() throws Exception {
		// Comment and blank lines yield nothing, so only the two stream lines come before the
		// file's address.
		String url = playlist("#EXTM3U\n#EXTINF:-1,One\nhttp://a.example/1\n\nhttps://a.example/2\n");
		assertEquals(Arrays.asList("http://a.example/1", "https://a.example/2", url), new M3UParser().getRawUrl(url));
	}

	@Test
	public void plsGivesItsStreamsThenItsOwnAddress() throws Exception {
		// Only FileN entries are expected; TitleN lines are not.
		String url = playlist("[playlist]\nFile1=http://a.example/1\nTitle1=One\nFile2=http://a.example/2\n");
		assertEquals(Arrays.asList("http://a.example/1", "http://a.example/2", url), new PLSParser().getRawUrl(url));
	}

	@Test
	public void malformedOrUnreachableAddressGivesItAlone() {
		for (String url : new String[] { "no address", new File(folder.getRoot(), "none.pls").toURI().toString() }) {
			assertEquals(Arrays.asList(url), new M3UParser().getRawUrl(url));
			assertEquals(Arrays.asList(url), new PLSParser().getRawUrl(url));
		}
	}
}
