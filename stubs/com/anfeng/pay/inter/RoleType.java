// Stand-in for the AnFeng channel SDK: the kinds of role data it takes.
package com.anfeng.pay.inter;

public enum RoleType { ENTER_GAME, ROLE_LEVELUP, CREATE_ROLE }
