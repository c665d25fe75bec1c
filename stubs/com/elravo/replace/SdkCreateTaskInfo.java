// Stand-in for the Noah ad SDK's (renamed com.elravo) SdkCreateTaskInfo: only a callback parameter
// type.
package com.elravo.replace;

public class SdkCreateTaskInfo {
}
