/*
 * Save slots stored as local files named "record" plus id plus ".dat". A writer fills a
 * DataOutputStream, and a reader must read the same fields in the same order. Write and read
 * failures surface as GdxRuntimeException.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 存档: 编号的记录槽, 每槽一个本地文件 (应用的 local 目录)
 */
public class GRecord {
	public interface RecordWriter {
		void write(DataOutputStream dos) throws IOException;
	}

	public interface RecordReader {
		void read(DataInputStream dis) throws IOException;
	}

	static FileHandle file(int id) {
		return Gdx.files.local("record" + id + ".dat");
	}

	/** 把 writer 写出的内容存入第 id 槽 (整个替换) */
	public static void writeRecord(int id, RecordWriter writer) {
		// The whole record is built in memory first. If the writer throws, the exception is raised
		// before the file is touched, so the old slot stays intact.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			DataOutputStream dos = new DataOutputStream(bytes);
			writer.write(dos);
			dos.flush();
		} catch (IOException e) {
			throw new GdxRuntimeException("record " + id, e);
		}
		// Passing false overwrites the file instead of appending, so each write replaces the slot.
		file(id).writeBytes(bytes.toByteArray(), false);
	}

	/** 读第 id 槽; 槽不存在时返回 false, reader 不被调用 */
	public static boolean readRecord(int id, RecordReader reader) {
		FileHandle file = file(id);
		if (!file.exists()) {
			return false;
		}
		DataInputStream dis = new DataInputStream(file.read());
		try {
			// Reading past the end of a short file raises EOFException, which is an IOException,
			// so it becomes a GdxRuntimeException here.
			reader.read(dis);
		} catch (IOException e) {
			throw new GdxRuntimeException("record " + id, e);
		} finally {
			// The stream is closed on every path, even when the reader fails.
			try {
				dis.close();
			} catch (IOException e) {
			}
		}
		return true;
	}
}
