// Stand-in for the Noah ad SDK's (renamed com.elravo) player info: only a type here.
package com.elravo.sdk.player;

public class PlayerInfo {
}
