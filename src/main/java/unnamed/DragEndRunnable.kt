package unnamed

// id selects which drag-end action runs: 0 idles the hero, 1 moves it forward and scrolls the background
class DragEndRunnable(val id: Int, val capture: Any) :
    java.lang.Runnable {
  override fun run() {
    // capture must be an OnDragEnd. Any id other than 0 or 1 throws NullPointerException.
    when (id) {
      0 -> (capture as OnDragEnd).`this$0`.hero.setIdle()
      1 -> {
        (capture as OnDragEnd).`this$0`.hero.animateForward()
        (capture as OnDragEnd).`this$0`.background.startAutomaticScroll()
      }
      else -> throw NullPointerException()
    }
  }
}
