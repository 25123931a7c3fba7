package com.lanrinex.nanobox.param;

/**
 * Role data that the game reports: 2 create role, 3 enter game, 4 level up.
 */
public class UserExtraData {

	/** 数据类型 */
	private int dataType;

	/** 角色ID */
	private String roleID;

	/** 角色名称 */
	private String roleName;

	/** 角色等级，数字文本 */
	private String roleLevel;

	/** 服务器ID */
	private int serverID;

	/** 服务器名称 */
	private String serverName;

	/** 数据类型 */
	public int getDataType() {
		return dataType;
	}

	/** 数据类型 */
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	/** 角色ID */
	public String getRoleID() {
		return roleID;
	}

	/** 角色ID */
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	/** 角色名称 */
	public String getRoleName() {
		return roleName;
	}

	/** 角色名称 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/** 角色等级 */
	public String getRoleLevel() {
		return roleLevel;
	}

	/** 角色等级 */
	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	/** 服务器ID */
	public int getServerID() {
		return serverID;
	}

	/** 服务器ID */
	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	/** 服务器名称 */
	public String getServerName() {
		return serverName;
	}

	/** 服务器名称 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
