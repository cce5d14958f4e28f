// Stand-in for the maker's SDK type vch.qqf.common.QfqCommonCallback (not served); the tree uses it as a type only.
package vch.qqf.common;

public interface QfqCommonCallback {
}
