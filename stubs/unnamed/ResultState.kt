// Stands in for Lottie's composition result state (an invented name in a decompiled copy).
package unnamed

interface ResultState
