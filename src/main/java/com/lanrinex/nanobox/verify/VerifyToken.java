package com.lanrinex.nanobox.verify;

/**
 * The login result handed to the game: the channel's user id and access token.
 */
public class VerifyToken {

	/** 用户ID */
	private String userId;

	/** 访问令牌 */
	private String accessToken;

	/** 用户ID */
	public String getUserId() {
		return userId;
	}

	/** 用户ID */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/** 访问令牌 */
	public String getAccessToken() {
		return accessToken;
	}

	/** 访问令牌 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
