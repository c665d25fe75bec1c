package app.speed;

/** A source of the danmaku speed; RenderController keeps the one it is given. */
public interface SpeedSource {
}
