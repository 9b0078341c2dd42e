/*
 * Runs ChannelClient in a separate JVM against a ChannelServer on port 8080 and checks the first
 * three lines it prints: the request URL, the status code and the response body.
 */
package com.sg.obrodex;

import static org.junit.Assert.assertEquals;

import com.sg.sytatro.ChannelServer;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** ChannelClient.main, run as its own program with stubs/hosts, against the channel server stand-in. */
public class ChannelClientTest {

	@Test
	public void mainPrintsTheServersAnswerAndItsMessage() throws Exception {
		ChannelServer.start(8080);
		// jdk.net.hosts.file makes the child JVM resolve host names from stubs/hosts instead of
		// DNS. Stderr is merged into stdout so the child's errors appear in the lines read, and
		// sun.stdout.encoding=UTF-8 matches the UTF-8 reader so 成功 compares equal.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djdk.net.hosts.file=" + new File(System.getProperty("basedir", "."), "stubs/hosts"), "-Dsun.stdout.encoding=UTF-8", "-cp",
				System.getProperty("java.class.path"), ChannelClient.class.getName()).redirectErrorStream(true).start();
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
			assertEquals("http://channel.example:8080/WebTest/AddUserInfo?gameName=hlw&channelId=101&phone=13800000000&name=tester",
					out.readLine());
			assertEquals("200", out.readLine());
			assertEquals("成功", out.readLine());
		} finally {
			// Runs even when an assertion fails, so neither the child process nor port 8080 is
			// left in use.
			p.destroy();
			ChannelServer.stop();
		}
	}
}
