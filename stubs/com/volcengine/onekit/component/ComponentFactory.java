// Stand-in for Volcengine OneKit's ComponentFactory: builds a component from the container's
// others. The OneKit runtime that registers factories is not rebuilt.
package com.volcengine.onekit.component;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
