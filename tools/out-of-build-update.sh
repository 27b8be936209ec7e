#!/bin/bash
# Rewrites out-of-build.txt as the sources that don't compile: starts from an empty list (or, with
# --keep, from the current one), compiles, adds every source the compilers name in an error, and repeats
# until the rest compiles.   usage: tools/out-of-build-update.sh [--keep] [-Dbuild.dir=DIR]
cd "$(dirname "$0")/.."
[ "${1:-}" = --keep ] && shift || : > out-of-build.txt
for i in $(seq 1 30); do
  errs=$(tools/errors.sh "$@") && { echo "out-of-build: $(grep -c . out-of-build.txt) sources left out, the rest compiles"; exit 0; }
  new=$(echo "$errs" | grep -oE "^src/(main|test)/java/[^:]+\.(kt|java)" | sort -u)
  [ -z "$new" ] && { echo "$errs" | tail -20; echo "out-of-build: the build fails outside src/main/java" >&2; exit 1; }
  echo "round $i: $(echo "$new" | wc -l) more sources out"
  { cat out-of-build.txt; echo "$new"; } | grep . | sort -u > out-of-build.tmp && mv out-of-build.tmp out-of-build.txt
done
exit 1
