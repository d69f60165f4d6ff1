/*
 * Stores byte arrays under string keys; each write reports success as a boolean.
 */
package com.talvavia.sdk.witgame.data.b;

/**
 * 二进制数据存储
 */
public interface ByteStore {

	public boolean putBytes(String key, byte[] bytes);

	public boolean containsKey(String key);

	public byte[] getBytes(String key);
}
