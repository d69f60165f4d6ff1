package com.talvavia.sdk.witgame.data.b;

import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.HashSet;
import java.util.List;

/**
 * 账号、配置和二进制数据的统一存储
 */
public interface DataStore extends AccountStore, ByteStore {

	/** 保存配置 */
	public boolean saveConfig(Cookie config);

	/** 删除配置 */
	public boolean removeKey(String key);

	/** 读取配置的值 */
	public HashSet<String> getStringSet(String key);

	/** 所有配置 */
	public List<Cookie> getConfigs();
}
