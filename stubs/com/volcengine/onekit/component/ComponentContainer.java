// Stand-in for Volcengine OneKit's ComponentContainer, the registry components are read from.
package com.volcengine.onekit.component;

public interface ComponentContainer {
}
