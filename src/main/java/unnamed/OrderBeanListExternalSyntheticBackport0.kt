package unnamed

/* synthetic */ class OrderBeanListExternalSyntheticBackport0
