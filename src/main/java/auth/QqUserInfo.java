package auth;

/**
 * The QQ user profile (graph.qq.com get_simple_userinfo).
 */
public class QqUserInfo {
}
