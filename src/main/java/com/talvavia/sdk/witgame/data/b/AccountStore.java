package com.talvavia.sdk.witgame.data.b;

import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.List;

/**
 * Accounts are addressed by the platform id plus a user id or name.
 * All reads and writes match on that pair.
 */
public interface AccountStore {

	/**
	 * 保存账号
	 * 
	 * @return -1:失败
	 */
	public long saveAccount(Account account);

	/**
	 * 从数据表中删除数据
	 * 
	 * @return -1:失败 0:成功
	 */
	public int removeAccount(int platformId, String userId);

	/**
	 * 查询所有账号
	 */
	public List<Account> getAccounts();

	/**
	 * 查询平台账号
	 */
	public List<Account> getAccounts(Platform platform);

	/**
	 * 获取最近的登录账号
	 */
	public Account getLatestAccount();

	/** 更新实名认证号 */
	public int updateRealName(int platformId, String userId, String realName);
	/** 清除 token */
	public int clearToken(int platformId, String userId);
}
