/*
 * Empty class with nothing but the implicit no-argument constructor.
 */
package wechat

class WeChatPlatform
