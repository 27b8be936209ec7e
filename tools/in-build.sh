#!/bin/bash
# Run by exec-maven-plugin in generate-sources (args: basedir outdir all with): copies src/main/java to
# outdir (and src/test/java to outdir-test), less the sources listed in out-of-build.txt (one path a line, from the project root; # starts a
# comment), unless all=true; listed paths that match the extended regex `with` stay in (-Dwith=app/listeners/[A-F]).
# A listed path that does not exist fails the build.
set -euo pipefail
BASE=$1; OUT=$2; ALL=${3:-false}; WITH=${4:-}
# drop the app's classes of an earlier build (the AAR classes unzipped before the stamp stay), so that a
# source left out now can't be seen through its old class file
T=$(dirname "$OUT")
if [ -f "$T/aar/.classes-done" ]; then
  find "$T/classes" "$T/test-classes" -name '*.class' -newer "$T/aar/.classes-done" -delete 2>/dev/null || true
fi
rm -rf "$OUT" "$OUT-test"; mkdir -p "$OUT" "$OUT-test"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/src/test/java" ] && cp -r "$BASE/src/test/java/." "$OUT-test/"
LIST=$BASE/out-of-build.txt
[ -f "$LIST" ] || exit 0
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  [ -f "$BASE/$line" ] || { echo "out-of-build.txt: $line does not exist" >&2; exit 1; }
  [ "$ALL" = true ] && continue
  [ -n "$WITH" ] && echo "$line" | grep -qE -- "$WITH" && continue
  rm -f "$OUT/${line#src/main/java/}" "$OUT-test/${line#src/test/java/}"; n=$((n+1))
done < "$LIST"
echo "in-build: $n sources left out (out-of-build.txt)$([ "$ALL" = true ] && echo ', ignored: -Dall')"
