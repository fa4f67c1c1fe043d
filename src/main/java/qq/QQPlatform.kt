/*
 * Empty class whose only member is the implicit no-argument constructor.
 */
package qq

class QQPlatform
