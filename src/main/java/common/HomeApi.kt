package common

/** Retrofit service that ApiModule provides; no member of it is called in the tree. */
interface HomeApi
