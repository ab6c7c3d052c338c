/*
 * Collects keyboard characters one by one as eSafeLib ciphertext in a fixed-size array, and can
 * later decrypt them together and re-encrypt them as one password ciphertext. The add and delete
 * methods push and pop at encryptIndex. encryptAllText reads the first encryptIndex entries, then
 * clears the array and the count. beginEn gates whether those entries are decrypted.
 */
package com.symetor.keyboard.SafeInterface;

import com.symetor.crypto.tp.tool.eSafeLib;
import com.esafe.commontool.LogTool;

public class SafeChars implements ISafeChars {

	/**
	 * Per instance; while false, regetPlainChars returns null.
	 */
	private boolean beginEn = true;
	private static final boolean isOn = true;
	/**
	 * Capacity is maxlen * mlen = 150 slots; a new value only affects arrays created afterwards.
	 */
	public static int maxlen = 150;

	int mlen = 1;
	byte[][] mAllEncryptchars = new byte[maxlen * mlen][];
	private int encryptIndex = 0;
	String[] mEncryptChars = new String[maxlen * mlen];

	private eSafeLib esafe;

	public SafeChars(eSafeLib eSafe) {
		this.esafe = eSafe;
	}

	@Override
	public void addEncryptChars(String c) {
		try {
			// On the 151st character the store throws out of bounds, which is caught, so the
			// character is dropped and the count stays 150.
			mEncryptChars[encryptIndex] = esafe.charEncrypt(c);
			encryptIndex++;
			beginEn = true;
		} catch (Exception e) {
		}
	}

	@Override
	public void deleteEncryptChars(int i) {
		// Removes only the most recent entry, like a backspace.
		if (encryptIndex > 0) {
			encryptIndex--;
			mEncryptChars[encryptIndex] = null;
			if (encryptIndex == 0) {
				beginEn = false;
			}
		}
	}

	@Override
	public void release() {
		mEncryptChars = new String[maxlen * mlen];// 仅清除节点引用
		encryptIndex = 0;
		beginEn = false;
	}

	@Override
	public EncryptHashDto encryptAllText() {
		EncryptHashDto dto = new EncryptHashDto();
		if (esafe == null) {
			return null;
		}
		String cypher = esafe.pwdEncrypt(regetPlainChars());
		LogTool.ilog("keyboard ciphertext: ", cypher);

		// 使用完后，还原本次的初始化内容
		mEncryptChars = new String[maxlen * mlen];

		dto.setCode(0);
		dto.setCiphertext(cypher);
		dto.setHash("none");
		// The count is recorded before it is reset to 0.
		dto.setNumInput(encryptIndex);
		encryptIndex = 0;
		return dto;
	}

	public byte[] mPlainChars() {
		return null;
	}

	public String regetPlainChars() {
		// 获取明文
		if (beginEn) {
			return esafe.charDecrypt(mEncryptChars, encryptIndex);
		}
		return null;
	}
}
