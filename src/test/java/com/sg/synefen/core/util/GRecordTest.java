/*
 * Writes an int and a boolean into record slot 9, then reads them back in the same order. It then
 * deletes the file and expects readRecord to return false without calling its reader.
 */
package com.sg.synefen.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sg.sytatro.GameTestBase;

import org.junit.Test;

public class GRecordTest extends GameTestBase {
	@Test
	public void slotIsWrittenAndReadBack() {
		gl(() -> {
			GRecord.writeRecord(9, dos -> {
				dos.writeInt(1234);
				dos.writeBoolean(true);
			});
			int[] num = new int[1];
			boolean[] flag = new boolean[1];
			assertTrue(GRecord.readRecord(9, dis -> {
				num[0] = dis.readInt();
				flag[0] = dis.readBoolean();
			}));
			assertEquals(1234, num[0]);
			assertTrue(flag[0]);
			GRecord.file(9).delete();
			assertFalse(GRecord.readRecord(9, dis -> fail("an absent slot is not read")));
		});
	}
}
