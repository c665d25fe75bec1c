// Stand-in for the vivo ad SDK's loaded-ad record (not in the first commit) that the vivo listener
// interfaces in ads/listener hand on; nothing in the app reads a member of it.
package model;

public class AdInfo {
}
