package com.vivo.unionsdk.open;

/**
 * 角色信息
 */
public class VivoRoleInfo {
}
