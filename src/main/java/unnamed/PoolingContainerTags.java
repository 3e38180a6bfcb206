package unnamed;

/** View-tag keys (resource ids); Boolean.TRUE under IS_POOLING_CONTAINER_TAG marks a pooling container. */
public final class PoolingContainerTags {
    static final int LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag;
    static final int IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag;
}
