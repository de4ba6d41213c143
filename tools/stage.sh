#!/bin/bash
# stage.sh DEST LEFT_OUT ROOT: links every .java/.kt file of ROOT/src/main/java and ROOT/stubs/java
# into DEST, except the paths (relative to ROOT, one a line, then its reason) listed in LEFT_OUT
set -e
dest=$1 left=$2 root=$(cd "$3" && pwd)
rm -rf "$dest"; mkdir -p "$dest"
for rel in src/main/java stubs/java; do
  [ -d "$root/$rel" ] || continue
  (cd "$root/$rel" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
    grep -vxF -f <(grep -v '^#' "$left" | sed '/^$/d; s/[[:space:]].*//' | sed -n "s#^$rel/##p"; echo '//none//') |
    while read -r f; do mkdir -p "$dest/$(dirname "$f")"; ln -s "$root/$rel/$f" "$dest/$f"; done
done
