/*
 * Keeps a settings object plus two package-visible command and event lists, both empty at
 * construction, and defines a static comparator that orders Candidate values by their sortKey.
 */
package o;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import zendesk.classic.messaging.Event;

final class EventQueue {

  private final Settings settings;

  /* package */ final List<Command> commands;
  /* package */ final List<Event> events;

  @Internal
  /* package */ EventQueue(Settings settings) {
    this.settings = settings;
    this.commands = new ArrayList<>();
    this.events = new ArrayList<>();
  }

  private static final Comparator<Candidate> comparator =
      new Comparator<Candidate>() {
        @Override
        public int compare(Candidate changed, Candidate changed1) {
          // The sign comes straight from sortKey's compareTo, so equal keys compare as zero.
          int oCompare = changed.sortKey().compareTo(changed1.sortKey());

          return oCompare;
        }
      };

}
