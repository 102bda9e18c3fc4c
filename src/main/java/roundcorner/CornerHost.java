package roundcorner;

/**
 * A view whose corners a CornerDelegate rounds.
 */
public interface CornerHost {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
