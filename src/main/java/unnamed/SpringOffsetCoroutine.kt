package unnamed

suspend fun springOffset(
    owner: kz2,
    targetOffset: Float,
    animationSpec: gr0,
    scope: q6,
    positions: as1,
    dragState: lz2
) {
    val distance = positions.d(dragState)
    // A NaN distance leaves the offset unchanged and starts no animation.
    if (!distance.isNaN()) {

        // Start from the current offset, or from zero when it is not known.
        val offsetRef = ln2()
        offsetRef.h = if (owner.e.i.h().isNaN()) {
            0f
        } else {
            owner.e.i.h()
        }

        val callback = g6(scope, offsetRef, 1)
        q23.a(
            offsetRef.h,
            distance,
            targetOffset,
            animationSpec,
            callback
        )
    }
}
