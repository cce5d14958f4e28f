/*
 * Declares LogWriter as a public class holding no members at all.
 */
package unnamed;

public class LogWriter {}
